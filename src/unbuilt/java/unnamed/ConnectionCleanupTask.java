/*
 * Runs one of two cleanup steps on a ServiceConnectionManager, chosen by kind. Kind 0 releases one
 * caller's hold on the bound service and unbinds once none remain. Any other kind unlinks the
 * death recipient from a manager held in an ObjectRef.
 */
package unnamed;

public final class ConnectionCleanupTask extends SafeTask {
   public final int kind;
   public final Object target;

   public ConnectionCleanupTask(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void execute() {
      switch(this.kind) {
      case 0: {
         Object lock = ((ServiceConnectionManager)this.target).lock;
         // With activeCalls at 2 the count drops to 1 and the connection stays open. At 1 it drops
         // to 0, and at 0 no decrement happens, so both of those cases unbind.
         synchronized(lock) {
            // Only unbinds once no other call still uses the connection.
            if (((ServiceConnectionManager)this.target).activeCalls.get() > 0 && ((ServiceConnectionManager)this.target).activeCalls.decrementAndGet() > 0) {
               ((ServiceConnectionManager)this.target).logger.info("Leaving the connection open for other ongoing calls.");
            } else {
               ServiceConnectionManager manager = (ServiceConnectionManager)this.target;
               if (manager.service != null) {
                  manager.logger.info("Unbind from service.");
                  ServiceConnectionManager current = (ServiceConnectionManager)this.target;
                  current.context.unbindService(current.connection);
                  manager = (ServiceConnectionManager)this.target;
                  manager.bound = false;
                  manager.service = null;
                  manager.connection = null;
               }

               // onUnbound runs even when no service was bound.
               manager.onUnbound();
            }
         }
         break;
      }
      default: {
         // This branch takes no lock and requires service to be non-null.
         ServiceConnectionManager owner = (ServiceConnectionManager)((ObjectRef)this.target).value;
         owner.logger.info("unlinkToDeath");
         owner.service.asBinder().unlinkToDeath(owner.deathRecipient, 0);
         owner.service = null;
         owner.bound = false;
      }
      }

   }
}
