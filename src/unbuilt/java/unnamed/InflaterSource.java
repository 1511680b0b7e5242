/*
 * Decompresses an upstream byte source into a segment buffer with a java.util.zip Inflater. When
 * the inflater needs input, each read pass feeds it the whole upstream head segment. It then
 * inflates into the sink's writable segment and skips whatever input was consumed upstream.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

public final class InflaterSource implements ByteSource {
   /**
    * After each inflate this equals the inflater's unconsumed input, which is still held in the
    * upstream buffer.
    */
   public int pendingBytes;
   public boolean closed;
   public final BufferedInput upstream;
   public final Inflater inflater;

   public InflaterSource(InputSource source, Inflater inflater) {
      this.upstream = new BufferedInput(source);
      this.inflater = inflater;
   }

   @Override
   public final void close() throws IOException {
      if (!this.closed) {
         // The closed flag makes a second close do nothing.
         this.inflater.end();
         this.closed = true;
         this.upstream.close();
      }
   }

   @Override
   public final long read(SegmentBuffer sink, long byteCount) {
      try {
         sink.getClass();

         while(byteCount >= 0L) {
            if (this.closed) {
               Errors.throwIllegalState("closed");
               return 0L;
            }

            BufferedInput upstream = this.upstream;
            Inflater inflater = this.inflater;
            long read;
            if (byteCount != 0L) {
               try {
                  BufferSegment segment = sink.writableSegment(1);
                  // Output is capped at the free room of one 8192-byte segment: with limit 8000
                  // and byteCount 1000, at most 192 bytes are written.
                  int toRead = (int)Math.min(byteCount, (long)(8192 - segment.limit));
                  if (inflater.needsInput() && !upstream.exhausted()) {
                     BufferSegment head = upstream.buffer.head;
                     head.getClass();
                     int limit = head.limit;
                     int pos = head.pos;
                     this.pendingBytes = limit - pos;
                     inflater.setInput(head.data, pos, this.pendingBytes);
                  }

                  int inflated = inflater.inflate(segment.data, segment.limit, toRead);
                  int pending = this.pendingBytes;
                  if (pending != 0) {
                     // Drops the input the inflater has consumed from the upstream buffer.
                     int consumed = pending - inflater.getRemaining();
                     // With 500 bytes pending and 120 left in the inflater, 380 are skipped
                     // upstream and pendingBytes becomes 120.
                     this.pendingBytes -= consumed;
                     upstream.skip(consumed);
                  }

                  if (inflated > 0) {
                     segment.limit += inflated;
                     read = (long)inflated;
                     sink.size += read;
                  } else {
                     // A segment that received nothing is unlinked from the sink and recycled.
                     if (segment.pos == segment.limit) {
                        sink.head = segment.pop();
                        SegmentRecycler.recycle(segment);
                     }

                     read = 0L;
                  }
               } catch (DataFormatException e) {
                  throw new IOException(e);
               }
            } else {
               read = 0L;
            }

            if (read > 0L) {
               return read;
            }

            // With no output, a finished stream or a required preset dictionary reads as end of
            // input.
            if (inflater.finished() || inflater.needsDictionary()) {
               return -1L;
            }

            if (upstream.exhausted()) {
               throw new EOFException("source exhausted prematurely");
            }
         }

         Errors.throwIllegalArgument(Strings.concat("byteCount < 0: ", byteCount));
         return 0L;
      } catch (Throwable thrown) {
         // Any failure, including the IOException wrapping a DataFormatException, is rethrown
         // without further wrapping.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows checked exceptions without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
