// Stands in for Konfetti's KonfettiView: the view that plays confetti bursts. Nothing is drawn;
// the bursts are recorded as one node that says how many are playing.
package nl.dionsegijn.konfetti.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.emitLeaf
import nl.dionsegijn.konfetti.core.Party

@Composable
fun KonfettiView(modifier: Modifier = Modifier, parties: List<Party>, updateListener: OnParticleSystemUpdateListener? = null) =
    emitLeaf("Konfetti", modifier) { contentDescription = "confetti x${parties.size}" }
