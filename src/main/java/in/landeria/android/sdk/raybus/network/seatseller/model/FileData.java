/*
 * Carries one file as its name, extension, size, raw bytes, a DOCUMENT_TYPE tag and a pan flag,
 * with plain accessors. Each field is set on its own, so fileSizeInKB is not derived from the
 * content length and can disagree with it.
 */
package in.landeria.android.sdk.raybus.network.seatseller.model;

import java.util.Arrays;

public class FileData {
	private String fileName;
	private String fileExtension;
	private Double fileSizeInKB;
	/**
	 * The getter and setter pass this same array reference, so a caller's later edits to the array
	 * show up in this object.
	 */
	private byte[] content;
	private DOCUMENT_TYPE documentType;
	private boolean pan;

	public byte[] getContent() {
		return content;
	}

	public DOCUMENT_TYPE getDocumentType() {
		return documentType;
	}

	public String getFileExtension() {
		return fileExtension;
	}

	public String getFileName() {
		return fileName;
	}

	public Double getFileSizeInKB() {
		return fileSizeInKB;
	}

	public boolean isPan() {
		return pan;
	}

	public void setContent(byte[] content) {
		this.content = content;
	}

	public void setDocumentType(DOCUMENT_TYPE documentType) {
		this.documentType = documentType;
	}

	public void setFileExtension(String fileExtension) {
		this.fileExtension = fileExtension;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	public void setFileSizeInKB(Double fileSizeInKB) {
		this.fileSizeInKB = fileSizeInKB;
	}

	public void setPan(boolean pan) {
		this.pan = pan;
	}

	/**
	 * Arrays.toString writes out every byte, so the output grows with the file size.
	 */
	@Override
	public String toString() {
		return "FileData{" +
				"fileName='" + fileName + '\'' +
				", fileExtension='" + fileExtension + '\'' +
				", fileSizeInKB=" + fileSizeInKB +
				", content=" + Arrays.toString(content) +
				", documentType=" + documentType +
				", pan=" + pan +
				'}';
	}
}
