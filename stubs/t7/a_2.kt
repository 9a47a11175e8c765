// Stands in for androidx.sqlite's connection over a SupportSQLiteDatabase (shrunk t7.a_2): the
// connection that a driver built on an open helper hands out.
package t7

class a_2(@JvmField val db: r7.a_2) : q7.a_2
