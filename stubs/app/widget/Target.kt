// Stands in for the pressed-state node of Compose's indication (flag: pressed now).
package app.widget

class Target {
    var flag = false
}
