// Stand-in for the B4A runtime: B4AClass, the base of the project's class modules (pages and helpers).
package anywheresoftware.b4a;

public interface B4AClass {
	public abstract static class ImplB4AClass implements B4AClass {
		/** The BA of this instance, made by the class's innerInitialize. */
		public BA ba;
	}
}
