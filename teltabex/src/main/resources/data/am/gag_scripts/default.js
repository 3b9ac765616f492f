// Muffles every letter: vowels turn into "h", other letters into "m", keeping upper case.
message.replace(/[a-z]/gi, function (letter) {
	var sound = "aeiouy".indexOf(letter.toLowerCase()) < 0 ? "m" : "h";
	return letter == letter.toUpperCase() ? sound.toUpperCase() : sound;
});
