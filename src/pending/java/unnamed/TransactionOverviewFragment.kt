/*
 * Builds the overview screen for one HTTP transaction. onCreateView inflates the layout and looks
 * up each required child by ID, stopping early if any is absent, then wraps the found views in a
 * TransactionOverviewBinding stored in binding. The activity-scoped view model supplies the data.
 * onCreateOptionsMenu hides the save_body item and passes the menu to an observer of
 * transactionFlow. onViewCreated combines transactionPager with isLoading and feeds the result to
 * an observer that receives this fragment. Because binding is assigned in onCreateView, it is set
 * before onViewCreated starts observing.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.Group
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.misazo.player.R
import androidx.viewbinding.ViewBindings as ViewBindingLookup

/**
 * Displays an HTTP transaction's overview info.
 */
public class TransactionOverviewFragment : Fragment() {
    /**
     * Holds the views found in onCreateView. It is null until that method reaches the end, and it
     * stays null if a required view is missing, because the early return skips the assignment.
     */
    var binding: TransactionOverviewBinding? = null
    /**
     * Scoped to the host activity rather than this fragment, so the same instance survives view
     * recreation and is shared with other fragments of that activity.
     */
    val viewModel: HttpTransactionViewModel by activityViewModels(
        factoryProducer = ViewModelFactoryProducer(1)
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call the fragment's onCreateOptionsMenu is never invoked.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // findItem's result is dereferenced without a null check, so the menu passed in must
        // already contain save_body.
        menu.findItem(R.id.save_body)
            .isVisible = false

        // Registered against viewLifecycleOwner rather than the fragment itself, so the observer,
        // which holds this menu, is bound to the view's lifecycle.
        viewModel.transactionFlow.observe(viewLifecycleOwner, OptionsMenuObserver(menu))
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned root to container
        // itself.
        val root = inflater.inflate(R.layout.chucker_fragment_transaction_overview, container, false)

        // Every lookup below follows this pattern. run is inline, so the return inside it exits
        // onCreateView with missingView's null when the child is absent, and no later lookup runs.
        val barrierRequestSize = ViewBindingLookup.findChildViewById<Barrier>(root, R.id.barrierRequestSize).run {
            if (this == null) return missingView(root, R.id.barrierRequestSize)
            this
        }
        val barrierRequestTime = ViewBindingLookup.findChildViewById<Barrier>(root, R.id.barrierRequestTime).run {
            if (this == null) return missingView(root, R.id.barrierRequestTime)

            this
        }
        val barrierResponseSize = ViewBindingLookup.findChildViewById<Barrier>(root, R.id.barrierResponseSize).run {
            if (this == null) return missingView(root, R.id.barrierResponseSize)

            this
        }
        val barrierResponseTime = ViewBindingLookup.findChildViewById<Barrier>(root, R.id.barrierResponseTime).run {
            if (this == null) return missingView(root, R.id.barrierResponseTime)

            this
        }
        val cipherSuite = ViewBindingLookup.findChildViewById<TextView>(root, R.id.cipherSuite).run {
            if (this == null) return missingView(root, R.id.cipherSuite)

            this
        }
        val cipherSuiteGroup = ViewBindingLookup.findChildViewById<Group>(root, R.id.cipherSuiteGroup).run {
            if (this == null) return missingView(root, R.id.cipherSuiteGroup)

            this
        }
        val cipherSuiteValue = ViewBindingLookup.findChildViewById<TextView>(root, R.id.cipherSuiteValue).run {
            if (this == null) return missingView(root, R.id.cipherSuiteValue)

            this
        }
        val duration = ViewBindingLookup.findChildViewById<TextView>(root, R.id.duration).run {
            if (this == null) return missingView(root, R.id.duration)

            this
        }
        val method = ViewBindingLookup.findChildViewById<TextView>(root, R.id.method).run {
            if (this == null) return missingView(root, R.id.method)

            this
        }
        val guideline = ViewBindingLookup.findChildViewById<Guideline>(root, R.id.overviewGuideline).run {
            if (this == null) return missingView(root, R.id.overviewGuideline)

            this
        }
        val protocol = ViewBindingLookup.findChildViewById<TextView>(root, R.id.protocol).run {
            if (this == null) return missingView(root, R.id.protocol)

            this
        }
        val requestSize = ViewBindingLookup.findChildViewById<TextView>(root, R.id.requestSize).run {
            if (this == null) return missingView(root, R.id.requestSize)

            this
        }
        val requestSizeLabel = ViewBindingLookup.findChildViewById<TextView>(root, R.id.requestSizeLabel).run {
            if (this == null) return missingView(root, R.id.requestSizeLabel)

            this
        }
        val requestTime = ViewBindingLookup.findChildViewById<TextView>(root, R.id.requestTime).run {
            if (this == null) return missingView(root, R.id.requestTime)

            this
        }
        val requestTimeLabel = ViewBindingLookup.findChildViewById<TextView>(root, R.id.requestTimeLabel).run {
            if (this == null) return missingView(root, R.id.requestTimeLabel)

            this
        }
        val response = ViewBindingLookup.findChildViewById<TextView>(root, R.id.response).run {
            if (this == null) return missingView(root, R.id.response)

            this
        }
        val responseSize = ViewBindingLookup.findChildViewById<TextView>(root, R.id.responseSize).run {
            if (this == null) return missingView(root, R.id.responseSize)

            this
        }
        val responseSizeLabel = ViewBindingLookup.findChildViewById<TextView>(root, R.id.responseSizeLabel).run {
            if (this == null) return missingView(root, R.id.responseSizeLabel)

            this
        }
        val responseTime = ViewBindingLookup.findChildViewById<TextView>(root, R.id.responseTime).run {
            if (this == null) return missingView(root, R.id.responseTime)

            this
        }
        val responseTimeLabel = ViewBindingLookup.findChildViewById<TextView>(root, R.id.responseTimeLabel).run {
            if (this == null) return missingView(root, R.id.responseTimeLabel)

            this
        }
        val ssl = ViewBindingLookup.findChildViewById<TextView>(root, R.id.ssl).run {
            if (this == null) return missingView(root, R.id.ssl)

            this
        }
        val sslGroup = ViewBindingLookup.findChildViewById<Group>(root, R.id.sslGroup).run {
            if (this == null) return missingView(root, R.id.sslGroup)

            this
        }
        val sslValue = ViewBindingLookup.findChildViewById<TextView>(root, R.id.sslValue).run {
            if (this == null) return missingView(root, R.id.sslValue)

            this
        }
        val status = ViewBindingLookup.findChildViewById<TextView>(root, R.id.status).run {
            if (this == null) return missingView(root, R.id.status)

            this
        }
        val tlsGroup = ViewBindingLookup.findChildViewById<Group>(root, R.id.tlsGroup).run {
            if (this == null) return missingView(root, R.id.tlsGroup)

            this
        }
        val tlsVersion = ViewBindingLookup.findChildViewById<TextView>(root, R.id.tlsVersion).run {
            if (this == null) return missingView(root, R.id.tlsVersion)

            this
        }
        val tlsVersionValue = ViewBindingLookup.findChildViewById<TextView>(root, R.id.tlsVersionValue).run {
            if (this == null) return missingView(root, R.id.tlsVersionValue)

            this
        }
        val totalSize = ViewBindingLookup.findChildViewById<TextView>(root, R.id.totalSize).run {
            if (this == null) return missingView(root, R.id.totalSize)

            this
        }
        val url = ViewBindingLookup.findChildViewById<TextView>(root, R.id.url).run {
            if (this == null) return missingView(root, R.id.url)

            this
        }

        // Reached only after every lookup above succeeds. The cast requires the layout's root to
        // be a ScrollView and throws ClassCastException otherwise. Arguments are positional, so
        // their order must match the binding's constructor.
        binding = TransactionOverviewBinding(
            root as ScrollView,
            cipherSuiteGroup,
            cipherSuiteValue,
            duration,
            method,
            protocol,
            requestSize,
            requestTime,
            response,
            responseSize,
            responseTime,
            sslGroup,
            sslValue,
            status,
            tlsGroup,
            tlsVersionValue,
            totalSize,
            url,
        )

        // Returns the inflated root, which is the same view held as the binding's ScrollView.
        return root
    }

    /**
     * Builds a message with the full resource name of the missing ID, hands it to
     * ModifierHelper.throwIfNull, then returns null so the caller's early return yields no view.
     */
    private fun missingView(root: View, @IdRes id: Int): View? {
        ModifierHelper.throwIfNull("Missing required view with ID: " + root.resources.getResourceName(id))
        return null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreateView, so binding is already set when observation begins.
        // OverviewCombiner merges transactionPager with isLoading, and the merged result is
        // observed against viewLifecycleOwner by an OverviewObserver that holds this fragment.
        viewModel.transactionPager.combine(viewModel.isLoading, OverviewCombiner())
            .observe(viewLifecycleOwner, OverviewObserver(this))
    }
}
