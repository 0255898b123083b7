/*
 * Serializable holder for one topic title, stored as passed.
 */
package app.guide;

import java.io.Serializable;

public class Topic implements Serializable {

	public String title;

	public Topic(String title) {
		this.title = title;
	}
}
