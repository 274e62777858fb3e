package com.mivodor.moj.dfs.response;

public enum ResponseType {

	/**<ul>
	 * <li>value = 500</li>
	 */
	ERROR("500", null), 
	
	/**<ul>
	 * <li>value = 400</li>
	 */
	INVALID_XML("400", "Invalid XML Document"),
	
	/**<ul>
	 * <li>value = 404</li>
	 */
	NOT_FOUND("404", "Not Found"),
	/**<ul>
	 * <li>value = 404</li>
	 */
	NOT_FOUND_COURTHOUSE("404", "Courthouse Not Found"),
	/**<ul>
	 * <li>value = 404</li>
	 */
	NOT_FOUND_HANLDER("404", "Handler Not Found"),
	/**<ul>
	 * <li>value = 413</li>
	 */
	AUDIO_TOO_LARGE("413", "Audio Too Large"),

	/**<ul>
	 * <li>value = 200</li>
	 */
	OK("200", "OK");

	public final String code;
	public final String message;

	private ResponseType(String c, String m) {
		code = c;
		message = m;
	}
}
