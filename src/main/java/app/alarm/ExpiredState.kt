/*
 * An AlarmState holding one label text, printed as Expired(labelText=...).
 */
package app.alarm

data class ExpiredState(val labelText: String) : AlarmState() {
    override fun toString(): String = "Expired(labelText=$labelText)"
}
