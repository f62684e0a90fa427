/*
 * Modifier node that keeps a child DelegateNode and an optional resolved delegate in step with its
 * orientation, layout direction, reverse flags and a modifier-local config. onAttach resolves the
 * effective reverse flag and attaches both. updateParams, onLayoutDirectionChange and
 * onObservedReadsChanged recompute this state and push it into the child through update.
 * useReverseDelegate selects which cached continuation feeds the delegates.
 */
package unnamed;

public final class OrientationAwareNode extends ModifierNodeBase implements LayoutModifier, ModifierLocalLookup
{
	public ResolvedState delegate;
	public DelegateNode delegateNode;
	public ScrollTarget measureScope;
	public Mode orientation;
	public boolean useReverseDelegate;
	public CachedPagingContinuation forwardDelegate;
	public CachedPagingContinuation reverseDelegate;
	public boolean reverseLayout;
	public boolean reverseScrolling;
	public Density density;
	public ScrollConfig scrollConfig;
	public RightToLeftScope rightToLeftScope;
	public LocalConfig cachedLocal;
	/**
	 * Cached result of calculateReverseLayout, passed to the child node.
	 */
	public boolean reverseLayoutResolved;
	
	@Override
	public final boolean getShouldAutoInvalidate()
	{
		return false;
	}
	
	@Override
	public final void onAttach()
	{
		// The reverse flag is resolved before the child is built because the child's constructor
		// receives it.
		reverseLayoutResolved = calculateReverseLayout();
		updateDelegate();
		// The child node is created on the first attach and reused after that.
		if(delegateNode==null)
		{
			ScrollTarget measureScope = this.measureScope;
			DelegateNode node = new DelegateNode(this.density, this.rightToLeftScope, this.scrollConfig, this.orientation, this.useReverseDelegate ? reverseDelegate:forwardDelegate, measureScope, reverseLayout, reverseLayoutResolved);
			addDelegate(node);
			delegateNode = node;
		}
	}
	
	@Override
	public final void onDetach()
	{
		// Only the resolved delegate is removed here; delegateNode is left as it is.
		ResolvedState t = delegate;
		if(t!=null) removeDelegate(t);
	}
	
	public final void updateDelegate()
	{
		ResolvedState t = delegate;
		if(t==null)
		{
			if(useReverseDelegate)
			{
				ReadObserver.observeReads(this, new NodeCallback(2, this));
			}
			CachedPagingContinuation delegate = useReverseDelegate ? reverseDelegate:forwardDelegate;
			
			// If the selected continuation is null, no delegate is created and delegate stays
			// null.
			if(delegate!=null)
			{
				t = delegate.createNode();
				if(!t.getNode().isAttached)
				{
					addDelegate(t);
					this.delegate = t;
				}
			}
		}
		else if(!t.getNode().isAttached)
		{
			addDelegate(t);
		}
	}
	
	// Horizontal scrolling in a right-to-left layout flips the direction
	public final boolean calculateReverseLayout()
	{
		LayoutDirection direction = isAttached? NodeLookup.requireLayoutNode(this).layoutDirection:LayoutDirection.Ltr;
		Mode mode = orientation;
		
		boolean reversed = reverseScrolling;
		
		boolean bl = !reversed;
		// The result is the negation of reverseScrolling, except for a horizontal node in Rtl,
		// which returns reverseScrolling unchanged. For example, reverseScrolling false gives true
		// in Ltr but false for a horizontal node in Rtl.
		if(direction==LayoutDirection.Rtl && mode!=Mode.Vertical)
		{
			return reversed;
		}
		return bl;
	}
	
	@Override
	public final void onObservedReadsChanged()
	{
		LocalConfig config = (LocalConfig)ModifierLocalLookup2.currentValueOf(this, ModifierLocal.localConfig);
		// Only a config that differs from the cached one triggers a rebuild, so repeated reads of
		// the same value do nothing.
		if(!Objects2.areEqual(config, cachedLocal))
		{
			cachedLocal = config;
			// The reverse continuation is dropped along with the current delegate before
			// updateDelegate runs again.
			reverseDelegate = null;
			ResolvedState t = delegate;
			if(t!=null) removeDelegate(t);
			delegate = null;
			updateDelegate();
			
			DelegateNode node = delegateNode;
			if(node!=null)
			{
				ScrollTarget measureScope = this.measureScope;
				CachedPagingContinuation delegate = useReverseDelegate ? reverseDelegate:forwardDelegate;
				node.update(this.density, this.rightToLeftScope, scrollConfig, orientation, delegate, measureScope, reverseLayout, reverseLayoutResolved);
			}
		}
	}
	
	@Override
	public final void onLayoutDirectionChange()
	{
		// updateParams runs only when the resolved reverse flag has changed.
		boolean bl = calculateReverseLayout();
		if(reverseLayoutResolved!=bl)
		{
			reverseLayoutResolved = bl;
			ScrollTarget measureScope = this.measureScope;
			Mode mode = this.orientation;
			boolean bl1 = this.useReverseDelegate;
			CachedPagingContinuation delegate = forwardDelegate;
			boolean r = reverseLayout;
			boolean s = reverseScrolling;
			RightToLeftScope rtlScope = rightToLeftScope;
			ScrollConfig scrollConfig = this.scrollConfig;
			
			// The current fields are passed back unchanged, so the selection and the forward
			// continuation compare equal and the rebuild branch is skipped; the call only
			// recomputes the reverse flag and updates the child node.
			updateParams(density, rtlScope, scrollConfig, mode, delegate, measureScope, bl1, r, s);
		}
	}
	
	public final void updateParams(Density id, RightToLeftScope rightToLeftScope, ScrollConfig scrollConfig, Mode orientation, CachedPagingContinuation cacheProvider, ScrollTarget lazyModel, boolean forward, boolean forwardDir, boolean reverseDirection)
	{
		this.measureScope = lazyModel;
		this.orientation = orientation;
		
		boolean suppier = false;
		// A change in selection always rebuilds the delegate; a new forward continuation rebuilds
		// it only while the forward one is selected.
		boolean forwardChanged = useReverseDelegate!=forward;
		if(forwardChanged)
		{
			this.useReverseDelegate = forward;
			suppier = true;
		}
		boolean cacherChanged = !Objects2.areEqual(forwardDelegate, cacheProvider);
		if(cacherChanged)
		{
			forwardDelegate = cacheProvider;
			cacherChanged = true;
		}
		else
		cacherChanged = false;
		
		if(suppier || (cacherChanged && !forward))
		{
			ResolvedState t = delegate;
			if(t!=null) removeDelegate(t);
			delegate = null;
			updateDelegate();
		}
		
		this.reverseLayout = forwardDir;
		this.reverseScrolling = reverseDirection;
		this.rightToLeftScope = rightToLeftScope;
		this.scrollConfig = scrollConfig;
		this.density = id;
		// The flag is recomputed only after orientation and reverseScrolling are stored, since
		// calculateReverseLayout reads them.
		boolean bl = calculateReverseLayout();
		reverseLayoutResolved = bl;
		DelegateNode node = delegateNode;
		if(node!=null)
		{
			node.update(id, rightToLeftScope, scrollConfig, orientation, useReverseDelegate ? reverseDelegate:forwardDelegate, lazyModel, forwardDir, bl);
		}
	}
}
