// Stand-in for the shrunk default value gl.a_2 that ProxyHolder's Byte constructor builds for the
// kinds it does not name.
package gl

class a_2
