package book;

public class ChapterLabels {

	/**
	 * One label per chapter, 0..69: the chapter numbers "1" to "70".
	 */
	String[] initj = new String[70];

	public ChapterLabels() {
		for (int i = 0; i < initj.length; i++) {
			initj[i] = String.valueOf(i + 1);
		}
	}
}
