/*
 * Plain mutable holder for one update's name, type, bug number and version, with one getter and
 * one setter per field and no validation; every field starts as null.
 */
package oracle.as.install.engine.modules.install.updates;

public class UpdateDetailsEntity {
	private String updateName;
	private String updateType;
	private String bugNo;
	private String version;

	public String getUpdateName() {
		return updateName;
	}

	public void setUpdateName(String updateName) {
		this.updateName = updateName;
	}

	public String getUpdateType() {
		return updateType;
	}

	public void setUpdateType(String updateType) {
		this.updateType = updateType;
	}

	public String getBugNo() {
		return bugNo;
	}

	public void setBugNo(String bugNo) {
		this.bugNo = bugNo;
	}

	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
	}

}
