/*
 * Implements i91.h as a switch on kind, with first and second holding captured arguments whose
 * types depend on the case. Case 0 builds a wa2 with a fresh id, case 1 unregisters an entry from
 * a list, case 2 pushes a new state, and the default looks up a list item by index.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class CallbackFunction implements i91 {
	public final int kind;
	public final Object first;
	public final Object second;
	
	public CallbackFunction(int i, Object object, Object object2) {
		this.kind = i;
		this.first = object;
		this.second = object2;
	}
	
	@Override
	public final Object h(Object obj) {
		switch (this.kind) {
			case 0:
				ph3 state = (ph3) obj;
				long id;
				// The id is read and incremented under rh3.c, so concurrent callers each get a
				// distinct value, for example 5 then 6.
				synchronized (rh3.c) {
					id = rh3.e++;
				}
				return new wa2(id, state, (i91) this.first, (i91) this.second);
			case 1:
				cx registry = (cx) this.first;
				Object lock = registry.w;
				s20 entry = (s20) this.second;
				synchronized (lock) {
					((ArrayList) registry.y).remove(entry);
				}
				return ky3.a;
			case 2:
				ht2 newState = (ht2) obj;
				newState.getClass();
				cv2 viewModel = (cv2) this.first;
				l80 activity = (l80) this.second;
				viewModel.getClass();
				ak3 stateFlow = viewModel.e;
				// When eo1.b matches the current value, the state is not set again; a y82 job is
				// launched on the view model's scope instead.
				if (eo1.b(stateFlow.getValue(), newState)) {
					AppUtils.launchCoroutineDefault(rf7.t(viewModel), null, new y82(viewModel, activity, null, 4), 3);
				} else {
					stateFlow.l(null, newState);
				}
				return ky3.a;
			default:
				int intValue = ((Number) obj).intValue();
				return ((v53) this.first).m(intValue, ((List) this.second).get(intValue));
		}
	}
}
