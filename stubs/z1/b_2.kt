// The holder that the shrunk library composable android.support.v4.media.session.a_2.c shows its
// content for (app/drive/ui/ContentLambda kind 2 restarts it). Nothing in the app makes one.
package z1

abstract class b_2
