/*
 * Change operation that inserts a list of nodes through the applier at consecutive indexes,
 * starting at an IntBox value.
 */
package unnamed;

import java.util.List;

public final class ListAppendOp extends ChangeOperation {
   public static final ListAppendOp APPEND_LIST = new ListAppendOp(0, 2, 1);

   public ListAppendOp(int first, int second, int third) {
      super(first, second, third);
   }

   @Override
   public final void execute(OperationArgs args, NodeApplier applier, SlotEditor slots, RememberTracker tracker, ErrorContext errorContext) {
      int start = ((IntBox)args.getObject(0)).value;
      List nodes = (List)args.getObject(1);
      int size = nodes.size();

      for(int i = 0; i < size; ++i) {
         Object node = nodes.get(i);
         // Each node is inserted and then attached at the same index; start 3 with two nodes uses
         // 3, then 4.
         int index = start + i;
         applier.insertAt(index, node);
         applier.attachAt(index, node);
      }

   }
}
