// Stand-in for the Compose UI platform object under its obfuscated name c3.y2_2 that
// app/dispatch/ActionDispatcher2 kind 21 hands, with the menu box's callback, to the click it sets
// (app/dispatch/SwitchTask's second constructor, which keeps no use of it). Never made here.
package c3

interface y2_2
