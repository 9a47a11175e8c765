// Stands in for one of Hilt's component-builder entry points (hilt-android, not served;
// obfuscated mk.h_2) that the singleton component implements; nothing calls a member of it here.
package mk

interface h_2
