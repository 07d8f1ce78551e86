package functions

typealias DefinitionFunction<P1, P2, R> = (P1, P2) -> R
