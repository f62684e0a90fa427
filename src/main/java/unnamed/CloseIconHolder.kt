/*
 * Provides a composable that draws the close drawable resource as an Image labelled "close" for
 * accessibility.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.misazo.player.R

object CloseIconHolder {

    @Composable
    fun CloseIcon() {
        val icon = painterResource(R.drawable.ic_close_orange_32)
        Image(icon, contentDescription = "close")
    }

}
