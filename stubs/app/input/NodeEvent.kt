// An event that a modifier node receives (app/navigation/LambdaAdapter's last kind hands it on).
package app.input

open class NodeEvent
