package unnamed;

import android.view.View;

public final class LongClickHandler implements android.view.View.OnLongClickListener {
   public final SelectionAdapter.SelectionState selectionState;
   public final SelectionAdapter listenerHost;

   public LongClickHandler(SelectionAdapter.SelectionState selectionState, SelectionAdapter listenerHost) {
      this.selectionState = selectionState;
      this.listenerHost = listenerHost;
   }

   @Override
   public final boolean onLongClick(View view) {
      SelectionAdapter.SelectionState state = this.selectionState;
      Long selectedId = state.selectedId;
      long id;
      if(selectedId != null) {
         id = selectedId.longValue();
         this.listenerHost.onLongPress.invoke(selectedId);
         state.select(id);
         return true;
      }

      return false;
   }
}
