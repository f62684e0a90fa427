/*
 * Composable lambda that draws the localized enter-email prompt as text.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EnterEmailContent implements Function2
{
	@Override
	public final Object invoke(Object p0, Object p1)
	{
		Composer composer = (Composer)p0;
		int intValue = (Integer)p1;
		// Compose skip check: bit 1 of the changed flags, together with whether the low two bits
		// differ from 2, decides whether the body runs; otherwise the group is skipped.
		if(composer.shouldExecute(intValue & 1, (intValue & 3) != 2))
		{
			TextKt2.text(StringResourcesKt.stringResource(composer, com.misazo.player.R.string.enter_email), null, ColorValue.defaultValue, 0L, null, null, 0L, null, new InsetsFactory(3), 0L, 0, false, 0, 0, ChipTextColors.textStyle, composer, 0, 0, 130042);
		}
		else
		{
			composer.skipToGroupEnd();
		} 
		
		return Unit.INSTANCE;
	}
}
