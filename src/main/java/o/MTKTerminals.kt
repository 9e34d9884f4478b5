package o

// Marks injected constructors and fields: javax.inject's Inject under this name.
typealias MTKTerminals = javax.inject.Inject
