package o;

/**
 * Base of CpuTimeSampler; declares no members.
 */
abstract class SamplerBase {
}
