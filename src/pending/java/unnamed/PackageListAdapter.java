/*
 * RecyclerView adapter that lists package licenses only when type is "AddonPackage". In that mode
 * the row count is the size of packages, every row is inflated from one layout, and
 * PackageViewHolder.bind fills it. Binding shows the name, duration and a formatted expiry, and
 * hides the title, subtitle and button. Type "package" or any other value produces no rows.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.misazo.player.R;

import java.util.List;

public final class PackageListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Mode string. It must be set before RecyclerView asks for the count, because the count and
     * binding both depend on it.
     */
    public String type;
    public List<PackageLicense> packages;
    /**
     * Supplies string resources to bind, which throws on a null fragment through getClass.
     */
    public androidx.fragment.app.g fragment;

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        // A null list counts as no rows; for example, "AddonPackage" with packages null gives 0.
        String str = this.type;
        if (Objects2.areEqual(str, "package")) {
            return 0;
        }
        if (Objects2.areEqual(str, "AddonPackage")) {
            List<PackageLicense> list = this.packages;
            int size = list != null ? list.size() : 0;
            return size;
        }
        return 0;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        List<PackageLicense> list;
        PackageViewHolder packageViewHolder = (PackageViewHolder) holder;
        androidx.fragment.app.g fragment = this.fragment;
        String str = this.type;
        packageViewHolder.getClass();
        try {
            if (Objects2.areEqual(str, "package")) {
                return;
            }
            if (Objects2.areEqual(str, "AddonPackage") && (list = this.packages) != null) {
                PackageLicense extraPackageList = list.get(i);
                // A null entry is skipped, leaving the recycled holder showing whatever it last
                // displayed.
                if (extraPackageList != null) {
                    // This adapter always passes null as the subscription argument.
                    packageViewHolder.bind(fragment, null, extraPackageList, str);
                }
            }
        } catch (Exception e) {
            Logger4.LOG.error("Bind failed at position :" + i + ", exception : " + e);
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        viewGroup.getClass();
        viewGroup.getContext();
        int i2 = 2131624107;
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(i2, viewGroup, false);
        // Rows are made non-focusable in both normal and touch mode.
        view.setFocusable(false);
        view.setFocusableInTouchMode(false);
        return new PackageViewHolder(view);
    }

    public static final class PackageViewHolder extends RecyclerView.ViewHolder {
        public final Button actionButton;
        public final TextView titleView;
        public final TextView descriptionView;
        public final TextView footerView;
        public final TextView subtitleView;
        public final TextView dateView;

        /**
         * Each findViewById result goes through getClass, so a layout missing any of the six ids
         * fails here rather than at bind time.
         */
        public PackageViewHolder(View view) {
            super(view);
            View viewFindViewById = view.findViewById(2131427720);
            viewFindViewById.getClass();
            this.titleView = (TextView) viewFindViewById;
            View viewFindViewById2 = view.findViewById(2131427719);
            viewFindViewById2.getClass();
            this.subtitleView = (TextView) viewFindViewById2;
            View viewFindViewById3 = view.findViewById(2131427724);
            viewFindViewById3.getClass();
            this.dateView = (TextView) viewFindViewById3;
            View viewFindViewById4 = view.findViewById(2131427725);
            viewFindViewById4.getClass();
            this.descriptionView = (TextView) viewFindViewById4;
            View viewFindViewById5 = view.findViewById(2131427722);
            viewFindViewById5.getClass();
            this.footerView = (TextView) viewFindViewById5;
            View viewFindViewById6 = view.findViewById(2131427721);
            viewFindViewById6.getClass();
            this.actionButton = (Button) viewFindViewById6;
        }

        /**
         * Fills the row only for "AddonPackage" with non-null packages, and for any other input
         * the views are left as they were. Name and duration fall back to empty strings, and the
         * footer joins the end_package text with the expiry formatted for the current language.
         */
        public final void bind(androidx.fragment.app.g fragment, Subscription packageRegister, PackageLicense extraPackageList, String str) {
            fragment.getClass();

            Logger4.Channel log = Logger4.LOG;
            log.debug("Bind failed at position packageRegister: " + packageRegister);
            log.debug("Bind failed at position extraPackageList: " + extraPackageList);
            // With no transformation method, the button shows its text exactly as set.
            this.actionButton.setTransformationMethod(null);
            if (Objects2.areEqual(str, "AddonPackage") && (extraPackageList != null ? extraPackageList.getPackages() : null) != null) {
                // 8 is View.GONE, so the hidden views take no layout space.
                this.titleView.setVisibility(8);
                this.subtitleView.setVisibility(8);
                ProductItem5 packages = extraPackageList.getPackages();
                String durationText = "";
                String nameValue;
                // A missing package object or a null name both give an empty date line.
                if (packages == null || (nameValue = packages.getNameValue()) == null) {
                    nameValue = "";
                }
                this.dateView.setText(nameValue);
                ProductItem5 packages2 = extraPackageList.getPackages();
                if (packages2 != null) {
                    String durationValue = packages2.getDurationValue();
                    durationText = durationValue == null ? "" : durationValue;
                }
                this.descriptionView.setText(durationText);
                String string = fragment.getString(R.string.end_package);
                String expiry = extraPackageList.getExpiry();

                String expiryText = null;
                // With a null expiry, expiryText stays null and the footer ends in " : null".
                if (expiry != null) {
                    DateTimeFormatting formatting = DateTimeFormatting.instance;
                    String language = LocaleSettings.getLanguage();
                    formatting.getClass();
                    // After formatting, occurrences of " - " are replaced by a single space.
                    expiryText = StringUtil.replace(DateTimeFormatting.format(expiry, language), " - ", " ", false);
                }
                String str2 = string + " : " + expiryText;
                this.footerView.setText(str2);
                // The action button is also removed from layout for these rows.
                this.actionButton.setVisibility(8);
            }
        }
    }
}
