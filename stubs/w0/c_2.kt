// Stands in for the shrunk holder w0.c_2 whose effect DispatchingFunction kind 7 wraps for disposal.
package w0

class c_2
