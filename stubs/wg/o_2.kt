// Stands in for the state of the rich-text editor library (shrunk name wg.o_2; the library is not
// served). The add-event screen only takes it as a parameter, so it holds nothing yet.
package wg

class o_2
