/*
 * Declares one mutable Int property, count, for implementers to hold.
 */
package app.contract

interface IntHolder {
    var count: Int
}
