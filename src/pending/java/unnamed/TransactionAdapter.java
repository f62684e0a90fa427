/*
 * Recycler adapter that lists HTTP transaction tuples as rows, colours them by status and response
 * code, and tracks multi-selection by transaction id. onCreateViewHolder inflates the row layout
 * and looks up ten child views, failing with the missing view's resource name. Each holder wires
 * click and long-click listeners that get the holder and this adapter. onBindViewHolder fills a
 * row from the current list and highlights it when its id is in selectedIds, which toggleSelection
 * edits before asking for that row to be rebound.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.chuckerteam.chucker.internal.data.entity.HttpTransaction;
import com.chuckerteam.chucker.internal.data.entity.HttpTransactionTuple;
import com.chuckerteam.chucker.internal.ui.MainActivity;
import com.misazo.player.R;

import java.text.DateFormat;
import java.util.LinkedHashSet;
import java.util.Set;

public final class TransactionAdapter extends ListAdapter {
	public final TransactionCallback callback;
	public final TransactionDataSource dataSource;
	/**
	 * Ids of the selected rows, kept in insertion order.
	 */
	public final LinkedHashSet selectedIds;
	public final int defaultColor;
	public final int requestedColor;
	public final int errorColor;
	public final int status500Color;
	public final int status400Color;
	public final int status300Color;
	public final int selectedColor;
	/**
	 * Theme value whose resourceId restores the default selectable background on rows that are not
	 * selected.
	 */
	public final TypedValue selectableBackground;
	public boolean selectionActive;

	public TransactionAdapter(MainActivity context, TransactionCallback callback, TransactionDataSource dataSource) {
		// The diff callback decides which items in a submitted list match the old ones, so
		// ListAdapter can update only the changed rows.
		super(TransactionDiffCallback.INSTANCE);
		this.callback = callback;
		this.dataSource = dataSource;
		this.selectedIds = new LinkedHashSet<>();

		this.defaultColor = context.getColor(R.color.chucker_status_default);
		this.requestedColor = context.getColor(R.color.chucker_status_requested);
		this.errorColor = context.getColor(R.color.chucker_status_error);
		this.status500Color = context.getColor(R.color.chucker_status_500);
		this.status400Color = context.getColor(R.color.chucker_status_400);
		this.status300Color = context.getColor(R.color.chucker_status_300);
		this.selectedColor = context.getColor(R.color.chucker_status_multiple_selection);

		TypedValue typedValue = new TypedValue();
		Resources.Theme theme = context.getTheme();
		// Passing true follows attribute references, so resourceId holds the final resource.
		theme.resolveAttribute(android.R.attr.selectableItemBackground, typedValue, true);
		this.selectableBackground = typedValue;
	}

	@Override
	public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		TransactionViewHolder transactionViewHolder = (TransactionViewHolder) holder;
		Object transactionTuple = this.mDiffer.mReadOnlyList.get(position);
		HttpTransactionTuple transaction = (HttpTransactionTuple) transactionTuple;
		TransactionItemBinding binding = transactionViewHolder.binding;
		Integer tupleResponseCode = transaction.responseCode;
		long tupleTransactionId = transaction.id;
		// Refreshed on every bind because RecyclerView reuses holders for other rows.
		transactionViewHolder.boundId = tupleTransactionId;
		Set selectedIds = this.selectedIds;
		int color = this.defaultColor;
		// The id autoboxes to Long, the same boxed type that toggleSelection stores.
		if (selectedIds.contains(tupleTransactionId)) {
			View root = transactionViewHolder.itemView;
			root.setBackgroundColor(this.selectedColor);
		} else {
			View root = transactionViewHolder.itemView;
			// A recycled row must get the default background back, or a previously selected row's
			// colour would stay.
			root.setBackgroundResource(this.selectableBackground.resourceId);
		}

		String graphqlOperationName = transaction.graphQlOperationName;
		boolean isGraphql = transaction.graphQlDetected;
		TransactionItemBinding b = binding;
		b.graphqlIcon.setVisibility(isGraphql ? View.VISIBLE : View.GONE);
		b.graphqlPath.setVisibility(isGraphql ? View.VISIBLE : View.GONE);
		if (isGraphql) {
			// A GraphQL request without an operation name shows a placeholder string from
			// resources.
			if (graphqlOperationName == null) {
				graphqlOperationName = b.root.getResources().getString(R.string.chucker_graphql_operation_is_empty);
			}
			b.graphqlPath.setText(graphqlOperationName);
		}

		// The fixed prefix only makes the path parse as a full URL, and only the path and query
		// are kept from the result. When path is null nothing is parsed, so the row shows the
		// method followed by a space.
		String rawUrl = "https://www.example.com" + transaction.path;
		String formattedPath = "";
		if (transaction.path != null) {
			ParsedUrl parsedUrl = null;
			try {
				ParsedUrl.Builder builder = new ParsedUrl.Builder();
				builder.parse(null, rawUrl);
				parsedUrl = builder.build();
			} catch (IllegalArgumentException ignored) {
			}
			if (parsedUrl != null) {
				FormattedUrl.Factory formatter = null;
				formattedPath = formatter.fromUrl(parsedUrl, false).getPathWithQuery();
			}
		}
		String combinedViews = transaction.method + " " + formattedPath;
		b.path.setText(combinedViews);

		b.host.setText(transaction.host);
		b.timeStart.setText(DateFormat.getTimeInstance().format(transaction.requestDate));

		String scheme = transaction.scheme;
		// The comparison ignores case, so "HTTPS" also gets the lock icon with the primary colour.
		// Any other scheme gets the HTTP icon with the error colour.
		ProtocolResources displayData = StringHelpers.equalsOptionalCase(scheme, "https", true)
			? new ProtocolResources.Https(R.drawable.chucker_ic_https, R.color.chucker_color_primary)
			: new ProtocolResources.Http(R.drawable.chucker_ic_http, R.color.chucker_color_error);

		b.ssl.setImageDrawable(ResourceLoader.getDrawable(transactionViewHolder.itemView.getContext(), displayData.icon));
		b.ssl.setImageTintList(ColorStateList.valueOf(transactionViewHolder.itemView.getContext().getColor(displayData.color)));

		// Only completed transactions show code, duration and size, and all others get blank
		// fields. The size adds the request and response payloads and counts a missing one as 0,
		// so 1200 and null give 1200 bytes.
		if (transaction.getStatus() == HttpTransaction.Status.Complete) {
			b.code.setText(String.valueOf(tupleResponseCode));
			String duration = transaction.tookMs != null ? transaction.tookMs.longValue() + "" : null;
			b.duration.setText(duration);
			Long requestBytes = transaction.requestPayloadSize != null ? transaction.requestPayloadSize : 0L;
			long responseBytes = transaction.responsePayloadSize != null ? transaction.responsePayloadSize : 0L;
			String totalSize = NumberUtils.humanReadableBytes(requestBytes + responseBytes);
			b.size.setText(totalSize);
		} else {
			b.code.setText("");
			b.duration.setText("");
			b.size.setText("");
		}

		// This runs after the blanking above, so a failed row shows "!!!" as its code.
		if (transaction.getStatus() == HttpTransaction.Status.Failed) {
			b.code.setText("!!!");
		}

		HttpTransaction.Status responseStatus = transaction.getStatus();
		int finalColor = color;
		// Colour precedence is failed, then requested, then code ranges. A code of 404 picks
		// status400Color and 503 picks status500Color. A code below 300, such as 204, or a missing
		// code keeps the default colour.
		if (responseStatus == HttpTransaction.Status.Failed) {
			finalColor = this.errorColor;
		} else if (transaction.getStatus() == HttpTransaction.Status.Requested) {
			finalColor = this.requestedColor;
		} else if (tupleResponseCode != null) {
			if (tupleResponseCode >= 500) {
				finalColor = this.status500Color;
			} else if (tupleResponseCode >= 400) {
				finalColor = this.status400Color;
			} else if (tupleResponseCode >= 300) {
				finalColor = this.status300Color;
			}
		}
		b.code.setTextColor(finalColor);
		b.path.setTextColor(finalColor);
	}

	@Override
	public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup view, int viewType) {
		LayoutInflater layoutInflater = LayoutInflater.from(view.getContext());
		// attachToRoot is false because RecyclerView adds the row to the parent itself.
		View rootView = layoutInflater.inflate(R.layout.chucker_list_item_transaction, view, false);
		// i tracks the id being looked up, so the error names the first view that is missing; for
		// example, a layout without R.id.size reports that name.
		int i = R.id.code;
		TextView textView = (TextView) ViewBindings.findChildViewById(rootView, R.id.code);
		if (textView != null) {
			i = R.id.duration;
			TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.duration);
			if (textView2 != null) {
				i = R.id.graphqlIcon;
				ImageView ivGraphqlIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.graphqlIcon);
				if (ivGraphqlIcon != null) {
					i = R.id.graphqlPath;
					TextView tvGraphqlPath = (TextView) ViewBindings.findChildViewById(rootView, R.id.graphqlPath);
					if (tvGraphqlPath != null) {
						i = R.id.guideline;
						Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, R.id.guideline);
						if (guideline != null) {
							i = R.id.host;
							TextView tvHost = (TextView) ViewBindings.findChildViewById(rootView, R.id.host);
							if (tvHost != null) {
								i = R.id.path;
								TextView tvPath = (TextView) ViewBindings.findChildViewById(rootView, R.id.path);
								if (tvPath != null) {
									i = R.id.size;
									TextView tvSize = (TextView) ViewBindings.findChildViewById(rootView, R.id.size);
									if (tvSize != null) {
										i = R.id.ssl;
										ImageView ssl = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ssl);
										if (ssl != null) {
											i = R.id.timeStart;
											TextView timeStart = (TextView) ViewBindings.findChildViewById(rootView, R.id.timeStart);
											if (timeStart != null) {
												return new TransactionViewHolder(
												new TransactionItemBinding((ConstraintLayout) rootView, textView, textView2, ivGraphqlIcon, tvGraphqlPath, tvHost, tvPath, tvSize, ssl, timeStart));
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		ModifierHelper.throwIfNull("Missing required view with ID: " + rootView.getResources().getResourceName(i));
		return null;
	}

	public final class TransactionViewHolder extends RecyclerView.ViewHolder {
		public final TransactionItemBinding binding;
		public Long boundId;

		public TransactionViewHolder(TransactionItemBinding itemBinding) {
			super(itemBinding.root);
			this.binding = itemBinding;
			View root = this.itemView;
			root.setOnClickListener(new ItemClickListener(this, TransactionAdapter.this));
			root.setOnLongClickListener(new LongClickHandler(this, TransactionAdapter.this));
		}

		/**
		 * Adds the id when it is absent and removes it when it is present, then rebinds this
		 * holder's row so its background follows the new selection.
		 */
		public final void toggleSelection(long transactionId) {
			Set selectedIds = TransactionAdapter.this.selectedIds;
			if (selectedIds.contains(transactionId)) {
				selectedIds.remove(transactionId);
			} else {
				selectedIds.add(transactionId);
			}
			TransactionAdapter.this.notifyItemChanged(getAdapterPosition());
		}
	}
}
