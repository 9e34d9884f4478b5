/*
 * Groups a template's identifiers, subject, type, label, description, version, url, hash, display
 * quality and entry collection in public final fields that are set once by the constructor. The
 * constructor stores each argument as given, without checks, so null values are kept and the
 * entries field refers to the caller's own collection object.
 */
package app;

import java.util.Collection;

public final class TemplateInfo {
	public final String templateId;

	public final String productId;

	public final String subject;

	public final String productType;

	public final String label;

	public final String description;

	public final int version;

	public final String url;

	public final String hash;

	public final DisplayQuality quality;

	public final Collection<ProgressRequestBody> entries;

	public TemplateInfo(String templateId, String productId, String subject,
			String productType, String label, String description, int version,
			String url, String hash, DisplayQuality quality,
			Collection<ProgressRequestBody> entries) {
		this.templateId = templateId;
		this.productId = productId;
		this.subject = subject;
		this.productType = productType;
		this.label = label;
		this.description = description;
		this.version = version;
		this.url = url;
		this.hash = hash;
		this.quality = quality;
		this.entries = entries;
	}
}
