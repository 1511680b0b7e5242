/*
 * Kind, fixed by the constructor, picks one of three roles. Kind 1 builds an activity stack: each
 * added intent is preceded by its declared parent activities, and startAllIntents launches the
 * whole list in one call. Kind 0 iterates ValueStore entries matching a key and prints them
 * bracketed, and kind 2 iterates two lists.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class IntentStackBuilder implements Iterable {
   public final int kind;
   /**
    * Its type depends on kind: an ArrayList of intents, a key string, or a list.
    */
   public final Object intents;
   public final Object context;

   public IntentStackBuilder(Context context) {
      this.kind = 1;
      this.intents = new ArrayList();
      this.context = context;
   }

   @Override
   public final Iterator iterator() {
      int kind = this.kind;
      Object context = this.context;
      Object intents = this.intents;
      switch(kind) {
      case 0: {
         ValueStore store = (ValueStore)context;
         String key = (String)intents;
         EntryTable table = (EntryTable)store.table;
         table.getClass();
         return new MatchingIterator(table, store, key);
      }
      case 1:
         return ((ArrayList)intents).iterator();
      default: {
         List first = (List)context;
         List second = (List)intents;
         // The lists are handed over in constructor argument order, intents before context.
         return new PairIterator(second.iterator(), first.iterator());
      }
      }
   }

   @Override
   public String toString() {
      switch(this.kind) {
      case 0:
         TextJoiner joiner = new TextJoiner(2, ", ");
         StringBuilder builder = new StringBuilder();
         builder.append('[');
         joiner.appendTo(builder, this.iterator());
         builder.append(']');
         return builder.toString();
      default:
         return super.toString();
      }
   }

   public IntentStackBuilder(SourceOwner owner, List intents, List context) {
      this.kind = 2;
      this.intents = intents;
      this.context = context;
   }

   public IntentStackBuilder(ValueStore context, String intents) {
      this.kind = 0;
      this.context = context;
      this.intents = intents;
   }

   public void addIntentWithParents(Intent intent) {
      ArrayList intents = (ArrayList)this.intents;
      Context context = (Context)this.context;
      ComponentName component = intent.getComponent();
      if (component == null) {
         // Without an explicit component the intent is resolved through the package manager; if
         // that also fails, the intent is appended with no parents.
         component = intent.resolveActivity(context.getPackageManager());
      }

      if (component != null) {
         // Parents go in at this fixed index, so ancestors found later land earlier. For [A] plus
         // C with parent B and grandparent R: B goes in at 1, then R at 1, then C is appended,
         // giving [A, R, B, C].
         int size = intents.size();

         try {
            // Each ancestor is inserted ahead of the ones found before it.
            for(Intent parent = ParentIntents.getParentIntent(context, component); parent != null; parent = ParentIntents.getParentIntent(context, parent.getComponent())) {
               intents.add(size, parent);
            }
         } catch (PackageManager.NameNotFoundException e) {
            Log.e("TaskStackBuilder", "Bad ComponentName while traversing activity parent metadata");
            // Parents already inserted before the failing lookup stay in the list.
            throw new IllegalArgumentException(e);
         }
      }

      intents.add(intent);
   }

   public void startAllIntents() {
      ArrayList intents = (ArrayList)this.intents;
      if (!intents.isEmpty()) {
         Intent[] array = (Intent[])intents.toArray(new Intent[0]);
         // Only the first intent gets the extra flags. It is replaced by a copy, so the caller's
         // Intent is not changed.
         array[0] = (new Intent(array[0])).addFlags(268484608);
         ((Context)this.context).startActivities(array, null);
      } else {
         Errors.throwIllegalState("No intents added to TaskStackBuilder; cannot startActivities");
      }
   }
}
