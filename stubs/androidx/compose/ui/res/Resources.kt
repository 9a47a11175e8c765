// Stand-in for Compose UI's resource lookups (stringResource, painterResource ...): read through
// LocalContext's resources; a painter carries the drawable's resource name.
package androidx.compose.ui.res

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext

@Composable
fun stringResource(id: Int): String = LocalContext.current.resources.getString(id)

@Composable
fun stringResource(id: Int, vararg formatArgs: Any): String = LocalContext.current.resources.getString(id, *formatArgs)

@Composable
fun stringArrayResource(id: Int): Array<String> = LocalContext.current.resources.getStringArray(id)

@Composable
fun colorResource(id: Int): Color = Color(LocalContext.current.resources.getColor(id, null))


@Composable
fun painterResource(id: Int): Painter = Painter(LocalContext.current.resources.getResourceEntryName(id))

/** ImageVector.vectorResource(id): the vector drawable, named by its resource entry. */
@Composable
fun androidx.compose.ui.graphics.vector.ImageVector.Companion.vectorResource(id: Int): androidx.compose.ui.graphics.vector.ImageVector =
    androidx.compose.ui.graphics.vector.ImageVector(LocalContext.current.resources.getResourceEntryName(id))
