/*
 * Static helpers and lookup tables for barcode scanning. A static block fills three tables keyed
 * by integer codes: single-bit format codes to barcode formats, small integers to value types, and
 * the same bit codes to format flags. createOptions copies every format flag into scanner options,
 * isModuleAvailable caches whether the on-device barcode module is installed, and logBarcodeLoad
 * records a load event.
 */
package unnamed;

import android.content.Context;
import android.util.SparseArray;

import com.google.android.gms.dynamite.DynamiteModule;

import java.util.Collection;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

public final class BarcodeScannerUtils
{
	/**
	 * Keys are single-bit codes from 1 to 4096, plus -1 for the unknown format.
	 */
	public static final SparseArray barcodeFormats = new SparseArray();
	public static final SparseArray valueTypes = new SparseArray();
	/**
	 * Null until isModuleAvailable first runs; after that it holds the cached Boolean.
	 */
	public static final AtomicReference moduleAvailable = new AtomicReference();
	/**
	 * Uses the same bit codes as barcodeFormats but has no -1 entry; createOptions reads only its
	 * values.
	 */
	public static final HashMap formatFlags;
	
	
	/**
	 * Builds options that enable every entry in formatFlags. The config argument only passes
	 * through getClass, so a null config throws, but it has no effect on which formats are
	 * included.
	 */
	public static ScannerOptions createOptions(ScannerConfig config)
	{
		config.getClass();
		ArrayBuilder builder = new ArrayBuilder();
		Iterable iterable = formatFlags.values();
		if(iterable instanceof Collection)
		{
			Collection collection = (Collection)iterable;
			int i = builder.size;
			builder.ensureCapacity(collection.size()+i);
			
			if(collection instanceof CopyableCollection)
			{
				// Bulk path: copyInto writes into the builder's backing array, starting at its
				// current size, and its return value becomes the new size.
				CopyableCollection copyable = (CopyableCollection)collection;
				Object[] array = builder.elements;
				//Put the list into array
				builder.size = copyable.copyInto(builder.size, array);
				
			}
			else for(Object obj:iterable)
			{
				// Other collections fall back to adding the values one at a time.
				builder.add(obj);
			}
		}
		OptionsHolder holder = new OptionsHolder();
		holder.formats = builder.build();
		
		return new ScannerOptions(holder);
	}
	
	public static void logBarcodeLoad(EventLogger logger, BarcodeEvent event)
	{
		logger.log(new EventSupplier(event), EventName.ON_DEVICE_BARCODE_LOAD);
	}
	
	public static boolean isModuleAvailable()
	{
		AtomicReference moduleAvailable = BarcodeScannerUtils.moduleAvailable;
		
		//Return the cached value if it was already computed
		if(moduleAvailable.get()!=null)
		{
			return ((Boolean)moduleAvailable.get()).booleanValue();
		}
		
		Context context = SdkContext.getInstance().getApplicationContext();
		FlagValue flags = FeatureFlags.defaultFlags;
		
		//Cache whether the barcode dynamite module is present
		boolean flag = DynamiteModule.a(context, "com.google.mlkit.dynamite.barcode")>0;
		
		// After this set, later calls take the cached branch and do not query the module again.
		moduleAvailable.set(flag);
		
		return flag;
	}
	
	static
	{
		SparseArray formats = barcodeFormats;
		
		// Raw code -1 is kept for the unknown format. Every other key is a distinct power of two,
		// from 1 (2^0) to 4096 (2^12).
		formats.put(-1, BarcodeFormat.FORMAT_UNKNOWN);
		formats.put(1, BarcodeFormat.FORMAT_CODE_128);
		formats.put(2, BarcodeFormat.FORMAT_CODE_39);
		formats.put(4, BarcodeFormat.FORMAT_CODE_93);
		formats.put(8, BarcodeFormat.FORMAT_CODABAR);
		formats.put(16, BarcodeFormat.FORMAT_DATA_MATRIX);
		formats.put(32, BarcodeFormat.FORMAT_EAN_13);
		formats.put(64, BarcodeFormat.FORMAT_EAN_8);
		formats.put(128, BarcodeFormat.FORMAT_ITF);
		formats.put(256, BarcodeFormat.FORMAT_QR_CODE);
		formats.put(512, BarcodeFormat.FORMAT_UPC_A);
		formats.put(1024, BarcodeFormat.FORMAT_UPC_E);
		formats.put(2048, BarcodeFormat.FORMAT_PDF417);
		formats.put(4096, BarcodeFormat.FORMAT_AZTEC);
		
		SparseArray types = valueTypes;
		
		types.put(0, ValueType.TYPE_UNKNOWN);
		types.put(1, ValueType.TYPE_CONTACT_INFO);
		types.put(2, ValueType.TYPE_EMAIL);
		types.put(3, ValueType.TYPE_ISBN);
		types.put(4, ValueType.TYPE_PHONE);
		types.put(5, ValueType.TYPE_PRODUCT);
		types.put(6, ValueType.TYPE_SMS);
		types.put(7, ValueType.TYPE_TEXT);
		types.put(8, ValueType.TYPE_URL);
		types.put(9, ValueType.TYPE_WIFI);
		types.put(10, ValueType.TYPE_GEO);
		types.put(11, ValueType.TYPE_CALENDAR_EVENT);
		types.put(12, ValueType.TYPE_DRIVER_LICENSE);
		
		HashMap flagMap = new HashMap();
		// The final field has no initializer at its declaration, so it is assigned once here
		// before the map is filled.
		formatFlags = flagMap;
		flagMap.put(1, FormatFlag.CODE_128);
		flagMap.put(2, FormatFlag.CODE_39);
		flagMap.put(4, FormatFlag.CODE_93);
		flagMap.put(8, FormatFlag.CODABAR);
		flagMap.put(16, FormatFlag.DATA_MATRIX);
		flagMap.put(32, FormatFlag.EAN_13);
		flagMap.put(64, FormatFlag.EAN_8);
		flagMap.put(128, FormatFlag.ITF);
		flagMap.put(256, FormatFlag.QR_CODE);
		flagMap.put(512, FormatFlag.UPC_A);
		flagMap.put(1024, FormatFlag.UPC_E);
		flagMap.put(2048, FormatFlag.PDF417);
		flagMap.put(4096, FormatFlag.AZTEC);
	}
}
