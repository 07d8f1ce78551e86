/*
 * Declares an empty class with no constructor parameters or members.
 */
package com.unity3d.services

class AlternativeFlowReader()
