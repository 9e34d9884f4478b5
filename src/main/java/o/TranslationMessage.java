/*
 * Message with a single int field, value, stored as field number 1. The static block builds the
 * shared default instance, and newBuilder and parser are both derived from it.
 * RemoteActionCompatParcelizer computes the serialized size and caches it, and write emits the
 * field only when it is nonzero. The dispatch method write(method, arg0, arg1) answers the base
 * class's requests for new instances, visiting, stream merging, the default instance and the
 * parser.
 */
package o;

import java.io.IOException;

public final class TranslationMessage extends setSecurityLibraryLoggingLevel<TranslationMessage, TranslationMessage.Builder> implements getTranslations {
   private static final TranslationMessage DEFAULT_INSTANCE;
   private static volatile MyIdSignDataResponse<TranslationMessage> parser;
   /**
    * Zero is the default and is never written, so a message whose input lacks field 1 keeps 0.
    */
   public int value;

   static {
      TranslationMessage instance = new TranslationMessage();
      DEFAULT_INSTANCE = instance;
      instance.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver();
   }

   private TranslationMessage() {
   }

   public static TranslationMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static TranslationMessage.Builder newBuilder() {
      return DEFAULT_INSTANCE.createFullyDrawnExecutor();
   }

   public static MyIdSignDataResponse<TranslationMessage> parser() {
      return DEFAULT_INSTANCE.RatingCompat();
   }

   @Override
   public final int RemoteActionCompatParcelizer() {
      // A cached value of -1 means the size is not yet computed. Once stored, the size is returned
      // without recomputing.
      int size = this.MediaBrowserCompatMediaItem_2;
      if (size != -1) {
         return size;
      } else {
         int current = this.value;
         // A zero value takes no bytes, which matches write skipping it. Otherwise the size comes
         // from scanForUicc.IconCompatParcelizer for field 1 and the current value.
         if (current != 0) {
            size = scanForUicc.IconCompatParcelizer(1, current);
         } else {
            size = 0;
         }

         this.MediaBrowserCompatMediaItem_2 = size;
         return size;
      }
   }

   @Override
   public final void write(scanForUicc output) {
      int current = this.value;
      // Skipping zero keeps the output consistent with the size computed above.
      if (current != 0) {
         output.write(1, current);
      }
   }

   @Override
   public final Object write(setSecurityLibraryLoggingLevel.MediaDescriptionCompat method, Object arg0, Object arg1) {
      // Each case answers one request from the base class. Any method not listed throws
      // UnsupportedOperationException.
      switch (method) {
         case NEW_MUTABLE_INSTANCE:
            return new TranslationMessage();
         case IS_INITIALIZED:
            return DEFAULT_INSTANCE;
         // Nothing to freeze, because the only field is a primitive.
         case MAKE_IMMUTABLE:
            return null;
         case NEW_BUILDER:
            return new TranslationMessage.Builder((byte) 0);
         case VISIT: {
            setSecurityLibraryLoggingLevel.MediaBrowserCompatItemReceiver visitor = (setSecurityLibraryLoggingLevel.MediaBrowserCompatItemReceiver) arg0;
            TranslationMessage other = (TranslationMessage) arg1;
            // Presence of an int field is inferred from its being nonzero, so the visitor treats 0
            // as absent on either side.
            int thisValue = this.value;
            boolean hasThisValue;
            if (thisValue != 0) {
               hasThisValue = true;
            } else {
               hasThisValue = false;
            }

            int otherValue = other.value;
            boolean hasOtherValue;
            if (otherValue != 0) {
               hasOtherValue = true;
            } else {
               hasOtherValue = false;
            }

            this.value = visitor.MediaBrowserCompatCustomActionResultReceiver(hasThisValue, thisValue, hasOtherValue, otherValue);
            if (visitor == setSecurityLibraryLoggingLevel.MediaBrowserCompatMediaItem.read) {
               return this;
            }

            return this;
         }
         case MERGE_FROM_STREAM: {
            approvedLogMessageFromJNI input = (approvedLogMessageFromJNI) arg0;
            closeACR38IdentitySource extensionRegistry = (closeACR38IdentitySource) arg1;
            boolean done = false;

            // Loops until the input ends (tag 0) or until the call that handles an unrecognized
            // tag returns false.
            while (!done) {
               try {
                  int tag = input.RemoteActionCompatParcelizer();
                  if (tag != 0) {
                     // 8 is field 1 with wire type 0 (varint): 1 << 3 | 0. A repeated occurrence
                     // overwrites the earlier value, so the last one wins.
                     if (tag == 8) {
                        tag = input.read();
                        this.value = tag;
                     } else if (!input.MediaBrowserCompatCustomActionResultReceiver(tag)) {
                        done = true;
                     }
                  } else {
                     done = true;
                  }
               } catch (registerTactivoIdentitySource e) {
                  e.read = this;
                  throw new RuntimeException(e);
               } catch (IOException e) {
                  registerTactivoIdentitySource wrapped = new registerTactivoIdentitySource(e.getMessage());
                  wrapped.read = this;
                  throw new RuntimeException(wrapped);
               }
            }

            // The parsed data stays in this; the object returned is the shared default instance.
            return DEFAULT_INSTANCE;
         }
         case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
         case GET_PARSER:
            // Double-checked locking: because parser is volatile, a thread that sees it non-null
            // also sees it fully constructed, and only one parser is ever created.
            if (parser == null) {
               synchronized (TranslationMessage.class) {
                  if (parser == null) {
                     parser = new setSecurityLibraryLoggingLevel.RemoteActionCompatParcelizer<>(DEFAULT_INSTANCE);
                  }
               }
            }

            return parser;
         default:
            throw new UnsupportedOperationException();
      }
   }

   /**
    * Builder that starts from the default instance and edits the message held by the base class.
    */
   public static final class Builder extends setSecurityLibraryLoggingLevel.MediaBrowserCompatCustomActionResultReceiver<TranslationMessage, TranslationMessage.Builder> implements getTranslations {
      private Builder() {
         super(TranslationMessage.DEFAULT_INSTANCE);
      }

      /**
       * Extra constructor that ignores its byte argument; NEW_BUILDER calls it to reach the
       * private one.
       */
      Builder(byte unused) {
         this();
      }

      public final TranslationMessage.Builder setValue(int value) {
         // The base-class step runs before each write into the held message
         // MediaBrowserCompatSearchResultReceiver_2.
         this.MediaBrowserCompatSearchResultReceiver();
         ((TranslationMessage) this.MediaBrowserCompatSearchResultReceiver_2).value = value;
         return this;
      }
   }
}
