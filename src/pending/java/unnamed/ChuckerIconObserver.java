/*
 * Observer that swaps a menu item's icon when a Boolean flips between encoded and decoded URL
 * display.
 */
package unnamed;

import android.view.MenuItem;

import com.chuckerteam.chucker.internal.ui.transaction.TransactionActivity;
import com.misazo.player.R;

public final class ChuckerIconObserver implements Observer3
{
	public final MenuItem menuItem;
	
	public ChuckerIconObserver(MenuItem menuItem)
	{
		this.menuItem = menuItem;
	}
	
	@Override
	public final void onChanged(Object o)
	{
		Boolean decoded = (Boolean)o;
		
		int ignored = TransactionActivity.d_3;
		
		// True shows the encoded-URL icon and false the decoded one; a null value fails on
		// unboxing.
		int iconRes = decoded.booleanValue()? R.drawable.chucker_ic_encoded_url_white:R.drawable.chucker_ic_decoded_url_white;
		
		menuItem.setIcon(iconRes);
	}
}
