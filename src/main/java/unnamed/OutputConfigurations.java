/*
 * Value holder for an output list, two LinkedHashMaps and an optional postview CameraOutput.
 * equals, hashCode and toString each use all four fields. Two instances are equal when the lists
 * match element by element in order and the maps hold equal entries, since Map equality ignores
 * insertion order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class OutputConfigurations {
	public final ArrayList all;
	public final LinkedHashMap deferred;
	public final CameraOutput postviewOutput;
	public final LinkedHashMap outputSurfaceMap;

	public OutputConfigurations(ArrayList arrayList, LinkedHashMap linkedHashMap, CameraOutput cameraOutput, LinkedHashMap linkedHashMap2) {
		this.all = arrayList;
		this.deferred = linkedHashMap;
		this.postviewOutput = cameraOutput;
		this.outputSurfaceMap = linkedHashMap2;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this != obj) {
			if (obj instanceof OutputConfigurations) {
				OutputConfigurations other = (OutputConfigurations) obj;
				// postviewOutput can be null (hashCode counts it as 0), so it is compared through
				// ObjectUtils2.equal rather than by calling equals on it.
				if (!this.all.equals(other.all) || !this.deferred.equals(other.deferred) || !ObjectUtils2.equal(this.postviewOutput, other.postviewOutput) || !this.outputSurfaceMap.equals(other.outputSurfaceMap)) {
					return false;
				}
				return true;
			}
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		// Folds the fields with multiplier 31: ((all * 31 + deferred) * 31 + postview or 0) * 31 +
		// outputSurfaceMap, so equal instances get equal hashes.
		int hashCode = this.all.hashCode() * 31;
		int hashCode2 = (this.deferred.hashCode() + hashCode) * 31;
		CameraOutput output = this.postviewOutput;
		return this.outputSurfaceMap.hashCode() + ((hashCode2 + (output == null ? 0 : output.hashCode())) * 31);
	}

	@Override
	public final String toString() {
		return "OutputConfigurations(all=" + this.all + ", deferred=" + this.deferred + ", postviewOutput=" + this.postviewOutput + ", outputSurfaceMap=" + this.outputSurfaceMap + ")";
	}
}
