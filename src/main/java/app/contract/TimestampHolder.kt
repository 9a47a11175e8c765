/*
 * Declares one mutable Long property, timestamp, for implementers to hold.
 */
package app.contract

interface TimestampHolder {
    var timestamp: Long
}
