package com.galnevan.android.mtk.api.bio;

import com.galnevan.android.mtk.biometrics.PBBiometryFinger;
import com.galnevan.android.mtk.biometrics.PBBiometryTemplate;

import java.util.List;

/**
 * User developed storage for enrolled fingers and their {@link PBBiometryTemplate}s.
 */
public interface PBBiometryDatabase {

	/**
	 * Gets the enrolled template for a certain PBBiometryFinger in this database.
	 * 
	 * @param pbBiometryFinger
	 *            The PBBiometryFinger used to describe the finger.
	 * @return Returns the biometry data.
	 */
	PBBiometryTemplate getTemplate(PBBiometryFinger pbBiometryFinger);

	/**
	 * Enrolls a template for the specified finger.
	 * 
	 * @param pbBiometryTemplate
	 *            Template data
	 * @param pbBiometryFinger
	 *            The PBBiometryFinger used to describe enrolled finger
	 */
	boolean insertTemplate(PBBiometryTemplate pbBiometryTemplate, PBBiometryFinger pbBiometryFinger);

	/**
	 * Deletes a PBBiometryTemplate.
	 * 
	 * @param pbBiometryFinger
	 *            The PBBiometryFinger used to describe deleted finger
	 */
	boolean deleteTemplate(PBBiometryFinger pbBiometryFinger);

	/**
	 * Check if a finger is enrolled in {@link PBBiometryDatabase}.
	 * @return True if finger is enrolled
	 */
	boolean isTemplateEnrolled(PBBiometryFinger pbBiometryFinger);

	/**
	 * Get all enrolled fingers in {@link PBBiometryDatabase}
	 * @return A list of enrolled fingers
	 */
	List<PBBiometryFinger> getEnrolledFingers();


}
