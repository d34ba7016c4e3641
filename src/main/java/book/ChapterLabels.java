package book;

public class ChapterLabels {

	/**
	 * One label per chapter, 0..69: the chapter numbers "1" to "70".
	 */
	String[] labels = new String[70];

	public ChapterLabels() {
		for (int i = 0; i < labels.length; i++) {
			labels[i] = String.valueOf(i + 1);
		}
	}
}
