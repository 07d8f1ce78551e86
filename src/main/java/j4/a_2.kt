package j4

typealias a_2 = org.koin.core.scope.Scope
