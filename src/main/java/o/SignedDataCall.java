/*
 * Service call that builds each request by wrapping the context's payload in a RequestPayload
 * inside a new ServiceRequest.
 */
package o;

public final class SignedDataCall extends AbstractServiceCall {

    public SignedDataCall(ServiceConfig serviceConfig) {
        super(serviceConfig);
    }

    @Override
    protected final ServiceRequest createRequest(
            ServiceContext serviceContext) {
        return new ServiceRequest(new RequestPayload(serviceContext.getPayload()));
    }
}
