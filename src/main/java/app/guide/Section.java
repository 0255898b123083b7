/*
 * A serializable section: a title and its list of topics, both stored exactly as passed. Topic is
 * Serializable too, so a whole section can be serialized.
 */
package app.guide;

import java.io.Serializable;
import java.util.ArrayList;

public class Section implements Serializable {
	public String title;
	public ArrayList<Topic> topics;

	public Section(String title, ArrayList<Topic> topics) {
		this.title = title;
		this.topics = topics;
	}
}
