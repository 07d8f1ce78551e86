package g4

typealias a_2 = org.koin.core.parameter.ParametersHolder
