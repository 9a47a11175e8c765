// Stands in for one of Hilt's component-builder entry points (hilt-android, not served;
// obfuscated jk.a_2) that the singleton component implements; nothing calls a member of it here.
package jk

interface a_2
