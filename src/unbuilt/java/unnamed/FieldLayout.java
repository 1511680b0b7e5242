/*
 * Merges the fields of two sources into one view and folds repeated keys together. Positions run
 * across both sources, first source first. The constructor packs each kept position into an int,
 * and accept unpacks it to read the value from whichever source holds it.
 */
package unnamed;

import java.util.Set;

public final class FieldLayout extends FieldMap {

	public final FieldSource first;
	public final FieldSource second;
	public final int count;
	public final int[] indices;

	public FieldLayout(FieldSource message1, FieldSource message2) {
		this.first = message1;
		this.second = message2;
		int fieldCount = message1.count() + message2.count();
		// With at most 28 positions, each position fits the low five bits read back through 0x1F,
		// and the alias bit 1 << (4 + i) stays within bit 31.
		if (fieldCount > 28) {
			Checks.fail("metadata size too large");
			throw null;
		}
		indices = new int[fieldCount];
		int aliasCount = 0;
		long seen = 0L;
		for (int i = 0; i < fieldCount; i++) {

			FieldKey field = getField(i);
			long or = seen | field.mask;

			// When the mask adds no new bit, the key may repeat, so the kept entries are searched
			// for an equal key; if none matches, the field is kept as new.
			if (or != seen) {
				seen = or;
			} else {

				int prevIndex = -1;

				// This is an alias of the previous field...
				for (int j = 0; j < aliasCount; j++) {
					if (field.equals(getField(indices[j] & 0x1F))) {
						prevIndex = j;
						break;
					}
				}

				// Example: for keys A, B, A with A multi-valued, indices[0] becomes 0 | 1 << 6 =
				// 64; if A were single-valued, indices[0] would become 2, so the later value wins.
				if (prevIndex != -1) {
					// multi-valued fields collect every alias index as a bit above the low five bits
					indices[prevIndex] = field.multiValued ? indices[prevIndex] | (1 << 4 + i) : i;
					continue;
				}
			}

			indices[aliasCount++] = i;
		}
		count = aliasCount;
	}

	@Override public final void accept(FieldVisitor visitor, VisitContext context) {
		for (int i = 0; i < count; i++) {
			int index = indices[i];
			FieldKey field = getField(index & 0x1F);
			if (!field.multiValued) {
				FieldSource message = this.first;
				int fieldCount = message.count();
				if (index >= fieldCount) {
					message = this.second;
					index -= fieldCount;
				}
				Object value = message.valueAt(index);
				visitor.visitValue(field, field.type.cast(value), context);

			} else {
				visitor.visitLazy(field, new LazyFieldValue(this, field, index), context);
			}
		}
	}
	@Override public final int size() {
		return count;
	}
	@Override public final Set keySet() {
		return new KeySetView(5, this);
	}
	public final FieldKey getField(int i) {
		FieldSource message = this.first;
		int fieldCount = message.count();
		if (i >= fieldCount) {
			return this.second.keyAt(i - fieldCount);
		}
		return message.keyAt(i);
	}

}
