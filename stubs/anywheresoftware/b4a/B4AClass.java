// Stand-in for the B4A runtime: B4AClass, the base of the project's class modules (pages and helpers).
package anywheresoftware.b4a;

public interface B4AClass {
	BA getBA();

	boolean IsInitialized();

	public abstract static class ImplB4AClass implements B4AClass {
		/** The BA of this instance, made by the class's innerInitialize. */
		public BA ba;

		public BA getBA() {
			return ba;
		}

		public boolean IsInitialized() {
			return ba != null;
		}
	}
}
