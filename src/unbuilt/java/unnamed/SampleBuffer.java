/*
 * Reads sample data out of a chain of pm4 nodes, where each node covers absolute positions v up to
 * w over a byte allocation x and links to the next through y. decryptSample consumes an optional
 * encryption header and an optional size-prefixed supplemental block, advancing extrasHolder's
 * position w and shrinking its remaining size x, then copies the payload. reserve and discardUntil
 * attach and release pooled allocations. build reads the same fields as JSON values, so an
 * instance fits one role only.
 */
package unnamed;

import android.media.MediaCodec;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class SampleBuffer {
	public static pm4 decryptSample(pm4 node, final fa7 inputBuffer, final k30 extrasHolder, final ByteBufferReader byteBufferReader) {
		int subsampleCount = 1;
		// This flag marks a header: one signal byte whose top bit selects subsample encryption and
		// whose low seven bits give the IV size. For example, 0x88 means subsamples and an 8-byte
		// IV.
		if (inputBuffer.b(1073741824)) {
			final long offset = extrasHolder.w;
			byteBufferReader.g(1);
			final pm4 afterSignal = copyToArray(node, offset, byteBufferReader.a, 1);
			final long ivOffset = offset + 1L;
			final byte signalByte = byteBufferReader.a[0];
			final boolean subsampleEncryption = (signalByte & 0x80) != 0x0;
			final int ivSize = signalByte & 0x7F;
			final ba7 cryptoInfo = inputBuffer.c;
			final byte[] iv = cryptoInfo.a;
			// The 16-byte IV array is zeroed, so a shorter IV ends in zero padding.
			if (iv == null) {
				cryptoInfo.a = new byte[16];
			} else {
				Arrays.fill(iv, (byte) 0);
			}
			node = copyToArray(afterSignal, ivOffset, cryptoInfo.a, ivSize);
			long position = ivOffset + ivSize;
			if (subsampleEncryption) {
				byteBufferReader.g(2);
				node = copyToArray(node, position, byteBufferReader.a, 2);
				position += 2L;
				subsampleCount = byteBufferReader.B();
			}
			int[] clearData = cryptoInfo.d;
			if (clearData == null || clearData.length < subsampleCount) {
				clearData = new int[subsampleCount];
			}
			int[] encryptedData = cryptoInfo.e;
			if (encryptedData == null || encryptedData.length < subsampleCount) {
				encryptedData = new int[subsampleCount];
			}
			if (subsampleEncryption) {
				// Each subsample entry takes six bytes, read by B then A into the clear and
				// encrypted counts; 3 subsamples need 18 bytes.
				final int subsampleDataLength = subsampleCount * 6;
				byteBufferReader.g(subsampleDataLength);
				node = copyToArray(node, position, byteBufferReader.a, subsampleDataLength);
				position += subsampleDataLength;
				byteBufferReader.j(0);
				for (int i = 0; i < subsampleCount; i++) {
					clearData[i] = byteBufferReader.B();
					encryptedData[i] = byteBufferReader.A();
				}
			} else {
				clearData[0] = 0;
				// Without subsamples, the rest of the sample counts as encrypted. With x = 1000
				// and a 9-byte header (signal byte plus an 8-byte IV), that is 991 bytes.
				encryptedData[0] = extrasHolder.x - (int)(position - extrasHolder.w);
			}
			final nh4 cryptoData = (nh4) extrasHolder.y;
			final String tag = md6.a;
			final byte[] key = cryptoData.b;
			final byte[] initVector = cryptoInfo.a;
			final int mode = cryptoData.a;
			final int encryptedBlocks = cryptoData.c;
			final int clearBlocks = cryptoData.d;
			cryptoInfo.f = subsampleCount;
			cryptoInfo.d = clearData;
			cryptoInfo.e = encryptedData;
			cryptoInfo.b = key;
			cryptoInfo.a = initVector;
			cryptoInfo.c = mode;
			cryptoInfo.g = encryptedBlocks;
			cryptoInfo.h = clearBlocks;
			final MediaCodec.CryptoInfo frameworkInfo = cryptoInfo.i;
			frameworkInfo.numSubSamples = subsampleCount;
			frameworkInfo.numBytesOfClearData = clearData;
			frameworkInfo.numBytesOfEncryptedData = encryptedData;
			frameworkInfo.key = key;
			frameworkInfo.iv = initVector;
			frameworkInfo.mode = mode;
			final qr4 patternHolder = cryptoInfo.j;
			final MediaCodec.CryptoInfo.Pattern pattern = (MediaCodec.CryptoInfo.Pattern) patternHolder.x;
			pattern.set(encryptedBlocks, clearBlocks);
			((MediaCodec.CryptoInfo) patternHolder.w).setPattern(pattern);
			// w moves past the header and x shrinks by its length, so the payload copy starts
			// after it.
			final long start = extrasHolder.w;
			final int consumed = (int)(position - start);
			extrasHolder.w = start + consumed;
			extrasHolder.x -= consumed;
		}
		// A four-byte size prefix follows. That many bytes go to d and the remainder to g, which
		// is reallocated only when missing or too small.
		if (inputBuffer.b(268435456)) {
			byteBufferReader.g(4);
			node = copyToArray(node, extrasHolder.w, byteBufferReader.a, 4);
			final int supplementalSize = byteBufferReader.A();
			extrasHolder.w += 4L;
			extrasHolder.x -= 4;
			inputBuffer.d(supplementalSize);
			node = copyFromBuffer(node, extrasHolder.w, inputBuffer.d, supplementalSize);
			extrasHolder.w += supplementalSize;
			extrasHolder.x -= supplementalSize;
			final ByteBuffer supplementalData = inputBuffer.g;
			if (supplementalData == null || supplementalData.capacity() < extrasHolder.x) {
				inputBuffer.g = ByteBuffer.allocate(extrasHolder.x);
			} else {
				((Buffer) inputBuffer.g).clear();
			}
			return copyFromBuffer(node, extrasHolder.w, inputBuffer.g, extrasHolder.x);
		}
		inputBuffer.d(extrasHolder.x);
		return copyFromBuffer(node, extrasHolder.w, inputBuffer.d, extrasHolder.x);
	}
	
	public static pm4 copyFromBuffer(final pm4 start, long position, final ByteBuffer target, final int length) {
		pm4 node = start;
		// Skips to the node containing position, which must lie within the chain.
		while (position >= node.w) {
			node = (pm4)node.y;
		}
		int remaining = length;
		while (remaining > 0) {
			// Copies only up to the current node's end, then steps on. Position 65530 with 10
			// bytes in a node ending at 65536 copies 6 bytes, then 4 from the next node.
			final int min = Math.min(remaining, (int)(node.w - position));
			final iv7 allocation = (iv7) node.x;
			target.put(allocation.a, (int)(position - node.v), min);
			remaining -= min;
			position += min;
			if (position == node.w) {
				node = (pm4)node.y;
			}
		}
		return node;
	}
	
	public static pm4 copyToArray(final pm4 start, long position, final byte[] array, final int length) {
		pm4 node = start;
		while (position >= node.w) {
			node = (pm4)node.y;
		}
		int remaining = length;
		while (remaining > 0) {
			final int min = Math.min(remaining, (int)(node.w - position));
			final iv7 allocation = (iv7) node.x;
			// The destination offset length - remaining places each piece after those already
			// copied.
			System.arraycopy(allocation.a, (int)(position - node.v), array, length - remaining, min);
			remaining -= min;
			position += min;
			if (position == node.w) {
				node = (pm4)node.y;
			}
		}
		return node;
	}
	
	public long position;
	public Object cursor;
	public Object head;
	public Object metadata;
	public Object tail;
	public Object pool;
	
	public nb0 build() throws JSONException {
		return new nb0((JSONObject) metadata, (Date) tail, (JSONArray) cursor, (JSONObject) head, this.position, (JSONArray) pool);
	}
	
	public void discardUntil(final long absolutePosition) {
		if (absolutePosition != -1L) {
			pm4 node;
			// Every node ending at or before absolutePosition is released. Its allocation is
			// pushed onto the pool's free stack d at index c, b drops, waiters wake, and head
			// moves to the next node.
			for (node = (pm4)this.head; absolutePosition >= node.w; node = (pm4)this.head) {
				final qv7 allocator = (qv7)this.pool;
				final iv7 allocation = (iv7) node.x;
				synchronized (allocator) {
					allocator.d[allocator.c++] = allocation;
					--allocator.b;
					allocator.notifyAll();
				}
				final pm4 head = (pm4)this.head;
				head.x = null;
				final pm4 next = (pm4) head.y;
				head.y = null;
				this.head = next;
			}
			// tail moves forward if it pointed at a released node.
			if (((pm4)this.tail).v < node.v) {
				this.tail = node;
			}
		}
	}
	
	public int reserve(final int length) {
		// Only a cursor node without an allocation gets one: the top of the free stack when c is
		// positive, otherwise a new 65536-byte allocation.
		if (((pm4)this.cursor).x == null) {
			final qv7 allocator = (qv7)this.pool;
			final iv7 allocation;
			synchronized (allocator) {
				++allocator.b;
				final int available = allocator.c;
				if (available > 0) {
					final iv7[] d = allocator.d;
					final int index = available - 1;
					allocator.c = index;
					allocation = d[index];
					if (allocation == null) {
						throw null;
					}
					allocator.d[index] = null;
				} else {
					allocation = new iv7(new byte[65536]);
					final iv7[] d2 = allocator.d;
					final int length2 = d2.length;
					final int count = allocator.b;
					// The free stack doubles once b exceeds its length, leaving room to push back
					// every allocation.
					if (count > length2) {
						allocator.d = Arrays.copyOf(d2, length2 + length2);
					}
				}
			}
			final pm4 next = new pm4(((pm4)this.cursor).w);
			final pm4 cursor = (pm4)this.cursor;
			cursor.x = allocation;
			cursor.y = next;
		}
		// Returns how many of length bytes fit before the cursor node ends: w 131072, position
		// 131000 and length 500 give 72.
		return Math.min(length, (int)(((pm4)this.cursor).w - this.position));
	}
}
