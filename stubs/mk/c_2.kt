// Stands in for one of Hilt's component-builder entry points (hilt-android, not served;
// obfuscated mk.c_2) that the singleton component implements; nothing calls a member of it here.
package mk

interface c_2
