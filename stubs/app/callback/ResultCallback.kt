// Stands in for RevenueCat's billing wrapper callback that is told of a purchases error; type only.
package app.callback

interface ResultCallback
