/*
 * Wraps an upstream Flow so that each collection passes through a FlowMapper. collect builds a
 * fresh FlowMapper around the downstream collector, with a mode number chosen by kind, and
 * collects the upstream into it. A suspension marker from the upstream is passed up unchanged;
 * otherwise collect returns Unit, whatever the upstream returned.
 */
package app.settings;

import kotlin.Unit;

public final class FlowCollectorWrapper implements kotlinx.coroutines.flow.Flow {
   /**
    * Fixed at construction and read on every collect call; it affects only the mode given to
    * FlowMapper.
    */
   public final int kind;
   /**
    * Collected again on each collect call, once per downstream collector.
    */
   public final kotlinx.coroutines.flow.Flow upstream;

   public FlowCollectorWrapper(kotlinx.coroutines.flow.Flow upstream, int kind) {
      this.kind = kind;
      this.upstream = upstream;
   }

   @Override
   public Object collect(kotlinx.coroutines.flow.FlowCollector collector, kotlin.coroutines.Continuation continuation) {
      FlowMapper mapper;
      Object result;
      switch(this.kind) {
      case 0:
         // A new mapper per call keeps separate collections from sharing mapper state.
         mapper = new FlowMapper(collector, 0);
         result = this.upstream.collect(mapper, continuation);
         // The suspension marker must be returned as is so the caller suspends; any other upstream
         // result is dropped in favour of Unit.
         if (result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
         }

         return Unit.INSTANCE;
      case 1:
         // Modes are not the kind number itself: kind 0 gives 0, kind 1 gives 2, kind 2 gives 3
         // and kind 3 gives 6.
         mapper = new FlowMapper(collector, 2);
         result = this.upstream.collect(mapper, continuation);
         if (result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
         }

         return Unit.INSTANCE;
      case 2:
         mapper = new FlowMapper(collector, 3);
         result = this.upstream.collect(mapper, continuation);
         if (result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
         }

         return Unit.INSTANCE;
      case 3:
         mapper = new FlowMapper(collector, 6);
         result = this.upstream.collect(mapper, continuation);
         if (result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
         }

         return Unit.INSTANCE;
      case 4:
         // From kind 4 to kind 12 the mode is kind plus 7, e.g. kind 4 gives 11 and kind 12 gives
         // 19.
         mapper = new FlowMapper(collector, 11);
         result = this.upstream.collect(mapper, continuation);
         if (result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
         }

         return Unit.INSTANCE;
      case 5:
         mapper = new FlowMapper(collector, 12);
         result = this.upstream.collect(mapper, continuation);
         if (result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
         }

         return Unit.INSTANCE;
      case 6:
         mapper = new FlowMapper(collector, 13);
         result = this.upstream.collect(mapper, continuation);
         if (result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
         }

         return Unit.INSTANCE;
      case 7:
         mapper = new FlowMapper(collector, 14);
         result = this.upstream.collect(mapper, continuation);
         if (result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
         }

         return Unit.INSTANCE;
      case 8:
         mapper = new FlowMapper(collector, 15);
         result = this.upstream.collect(mapper, continuation);
         if (result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
         }

         return Unit.INSTANCE;
      case 9:
         mapper = new FlowMapper(collector, 16);
         result = this.upstream.collect(mapper, continuation);
         if (result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
         }

         return Unit.INSTANCE;
      case 10:
         mapper = new FlowMapper(collector, 17);
         result = this.upstream.collect(mapper, continuation);
         if (result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
         }

         return Unit.INSTANCE;
      case 11:
         mapper = new FlowMapper(collector, 18);
         result = this.upstream.collect(mapper, continuation);
         if (result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
         }

         return Unit.INSTANCE;
      case 12:
         mapper = new FlowMapper(collector, 19);
         result = this.upstream.collect(mapper, continuation);
         if (result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
         }

         return Unit.INSTANCE;
      // Reached for negative kinds and any kind above 12, all of which share mode 21.
      default:
         mapper = new FlowMapper(collector, 21);
         result = this.upstream.collect(mapper, continuation);
         if (result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
         }

         return Unit.INSTANCE;
      }
   }
}
