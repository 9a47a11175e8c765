// Stands in for Konfetti's PartySystem: one Party while it runs.
package nl.dionsegijn.konfetti.core

class PartySystem(val party: Party)
