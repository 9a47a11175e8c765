package app.settings;

import ll.a0_2;

/**
 * Wraps an upstream flow, with kind choosing the FlowMapper mode. Kinds 0..12 map to modes 0, 2,
 * 3, 6, 11, 12, 13, 14, 15, 16, 17, 18, 19, and any other kind maps to 21. Modes 1, 4, 5, 7-10 and
 * 20 are never created from this class.
 */
public final class FlowCollectorWrapper implements om.i_2 {
   public final int kind;
   public final om.i_2 upstream;

   public FlowCollectorWrapper(om.i_2 upstream, int kind) {
      this.kind = kind;
      this.upstream = upstream;
   }

   @Override
   public Object collect(om.j_2 collector, pl.c_2 continuation) {
      FlowMapper mapper;
      Object result;
      switch(this.kind) {
      case 0:
         // Each collect call builds its own mapper, so concurrent collectors share no mapper
         // state.
         mapper = new FlowMapper(collector, 0);
         result = this.upstream.collect(mapper, continuation);
         // COROUTINE_SUSPENDED must be returned unchanged so the caller suspends too. Any other
         // completion value is replaced by unit.
         if (result == ql.a_2.COROUTINE_SUSPENDED) {
            return result;
         }

         return a0_2.a;
      case 1:
         mapper = new FlowMapper(collector, 2);
         result = this.upstream.collect(mapper, continuation);
         if (result == ql.a_2.COROUTINE_SUSPENDED) {
            return result;
         }

         return a0_2.a;
      case 2:
         mapper = new FlowMapper(collector, 3);
         result = this.upstream.collect(mapper, continuation);
         if (result == ql.a_2.COROUTINE_SUSPENDED) {
            return result;
         }

         return a0_2.a;
      case 3:
         mapper = new FlowMapper(collector, 6);
         result = this.upstream.collect(mapper, continuation);
         if (result == ql.a_2.COROUTINE_SUSPENDED) {
            return result;
         }

         return a0_2.a;
      case 4:
         mapper = new FlowMapper(collector, 11);
         result = this.upstream.collect(mapper, continuation);
         if (result == ql.a_2.COROUTINE_SUSPENDED) {
            return result;
         }

         return a0_2.a;
      case 5:
         mapper = new FlowMapper(collector, 12);
         result = this.upstream.collect(mapper, continuation);
         if (result == ql.a_2.COROUTINE_SUSPENDED) {
            return result;
         }

         return a0_2.a;
      case 6:
         mapper = new FlowMapper(collector, 13);
         result = this.upstream.collect(mapper, continuation);
         if (result == ql.a_2.COROUTINE_SUSPENDED) {
            return result;
         }

         return a0_2.a;
      case 7:
         mapper = new FlowMapper(collector, 14);
         result = this.upstream.collect(mapper, continuation);
         if (result == ql.a_2.COROUTINE_SUSPENDED) {
            return result;
         }

         return a0_2.a;
      case 8:
         mapper = new FlowMapper(collector, 15);
         result = this.upstream.collect(mapper, continuation);
         if (result == ql.a_2.COROUTINE_SUSPENDED) {
            return result;
         }

         return a0_2.a;
      case 9:
         mapper = new FlowMapper(collector, 16);
         result = this.upstream.collect(mapper, continuation);
         if (result == ql.a_2.COROUTINE_SUSPENDED) {
            return result;
         }

         return a0_2.a;
      case 10:
         mapper = new FlowMapper(collector, 17);
         result = this.upstream.collect(mapper, continuation);
         if (result == ql.a_2.COROUTINE_SUSPENDED) {
            return result;
         }

         return a0_2.a;
      case 11:
         mapper = new FlowMapper(collector, 18);
         result = this.upstream.collect(mapper, continuation);
         if (result == ql.a_2.COROUTINE_SUSPENDED) {
            return result;
         }

         return a0_2.a;
      case 12:
         mapper = new FlowMapper(collector, 19);
         result = this.upstream.collect(mapper, continuation);
         if (result == ql.a_2.COROUTINE_SUSPENDED) {
            return result;
         }

         return a0_2.a;
      // Negative kinds and kinds above 12 all land here.
      default:
         mapper = new FlowMapper(collector, 21);
         result = this.upstream.collect(mapper, continuation);
         if (result == ql.a_2.COROUTINE_SUSPENDED) {
            return result;
         }

         return a0_2.a;
      }
   }
}
