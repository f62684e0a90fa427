/*
 * Draws the close drawable as a Compose image with the fixed content description "close" for
 * accessibility.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.misazo.player.R

internal object CloseIconComposable {
    @Composable
    fun render() {
        Image(
            painter = painterResource(id = R.drawable.ic_close_orange_32),
            contentDescription = "close"
        )
    }
}
